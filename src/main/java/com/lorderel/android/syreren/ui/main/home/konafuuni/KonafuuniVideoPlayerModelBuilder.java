package com.lorderel.android.syreren.ui.main.home.konafuuni;

/**
 * Marker interface for KonafuuniVideoPlayerModel_ that declares no methods.
 */
public interface KonafuuniVideoPlayerModelBuilder {
}
