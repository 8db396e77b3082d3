/*
 * Maps each nickname to its Japanese display string and turns stored strings back into entries.
 */
package com.lorderel.android.data.enums

enum class NickNames(val value: String) {
  Me("わたし"),
  Dad("パパ"),
  Mom("ママ"),
  Husband("夫"),
  Wife("妻"),
  OlderBrother("お兄ちゃん"),
  OlderSister("お姉ちゃん"),
  YoungerBrother("おとうと"),
  YoungerSister("いもうと"),
  Grandpa("おじいちゃん"),
  Grandma("おばあちゃん"),
  Son("息子"),
  Daughter("娘"),
  Child("こども"),
  He("彼"),
  She("彼女"),
  You("あなた"),
  Patient("患者さん"),
  Friend("友達");

  companion object {
    fun fromValue(value: String?): NickNames {
      // A stored 患者 is accepted as Patient even though Patient's value differs. Any other
      // unmatched or null value falls back to Me.
      if (value == "患者") return Patient
      return NickNames.entries.firstOrNull { it.value == value } ?: Me
    }
  }
}
