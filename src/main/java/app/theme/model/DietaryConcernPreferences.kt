/*
 * Writes the chosen dietary concern id as an int into the private "androidkenko" preferences file
 * under a fixed key.
 */
package app.theme.model

import android.content.Context
import android.content.SharedPreferences

class DietaryConcernPreferences {
    private val dietaryConcernIdKey = "registrationDietaryConcernId"

    fun saveDietaryConcernId(context: Context, dietaryConcernId: Int) {
        // If no application context is returned, the method returns without saving.
        val sharedPreferences: SharedPreferences =
                context.getApplicationContext()?.getSharedPreferences("androidkenko", Context.MODE_PRIVATE) ?: return
        val editor = sharedPreferences.edit()
        editor.putInt(dietaryConcernIdKey, dietaryConcernId)
        // commit writes synchronously before returning.
        editor.commit()
    }
}
