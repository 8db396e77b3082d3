package com.lorderel.android.data;

public final class R {
  private R() {}
}
