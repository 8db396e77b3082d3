/*
 * Lists account registration channels, each with a raw name and a display name.
 */
package com.lorderel.android.data.enums

enum class RegistrationChannel(val rawName: String, val displayName: String) {
  EMail("email", "メールアドレス"),
  Google("google", "Google"),
  Apple("apple", "Apple"),
  Facebook("facebook", "Facebook"),
  Line("line","LINE"),
  YahooJp("yahoo_jp", "Yahoo! JAPAN");

  companion object {
    /**
     * Matching on the raw name is exact and case-sensitive. A null or unmatched name returns null.
     */
    fun from(rawName: String?): RegistrationChannel? =
      entries.find { it.rawName == rawName }
  }
}
