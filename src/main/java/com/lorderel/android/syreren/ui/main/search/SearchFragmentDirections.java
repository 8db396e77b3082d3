/*
 * Exposes no navigation actions; its private constructor prevents instantiation.
 */
package com.lorderel.android.syreren.ui.main.search;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }
}
