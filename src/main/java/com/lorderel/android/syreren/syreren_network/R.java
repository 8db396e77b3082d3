package com.lorderel.android.syreren.syreren_network;

public final class R {
    private R() {
    }
}
