package com.lorderel.android.syreren.database;

public final class R {

    public static final class string {
        public static int app_name = 2132017252;

        private string() {
        }
    }

    private R() {
    }
}
