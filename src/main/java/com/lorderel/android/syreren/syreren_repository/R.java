package com.lorderel.android.syreren.syreren_repository;

public final class R {
  private R() {
  }

  public static final class string {
    public static int facebook_access_token_expired_error = 2132017793;

    public static int login_end = 2132018130;

    public static int login_error = 2132018131;

    public static int network_disconnect = 2132018475;

    public static int outh_token_error = 2132018557;

    public static int registration_end = 2132018833;

    public static int registration_error = 2132018834;

    public static int registration_not_profile = 2132018861;

    private string() {
    }
  }

  public static final class xml {
    public static int remote_config_defaults = 2132213762;

    private xml() {
    }
  }
}
