/*
 * Keeps the last gradient shader for ShaderFactory subclasses. createShader builds a string key
 * from the four coordinates and returns the stored shader when the key matches. Otherwise it asks
 * the subclass to build a new one with createNewShader and stores it.
 */
package app.graphics

import android.graphics.Shader
import drawing.GradientColors
import java.util.HashMap

abstract class ShaderCache : ShaderFactory {
    // Holds only the shader created for the most recent bounds.
    private val shaderMap = HashMap<String, Shader>(1)

    override fun createShader(context: GradientColors, x0: Float, y0: Float, x1: Float, y1: Float): Shader {
        val key = createKey(x0, y0, x1, y1)
        return shaderMap[key]
            ?: createNewShader(context, x0, y0, x1, y1)
                .also {
                    shaderMap.apply {
                        // Clearing before put leaves at most one entry, so switching back and
                        // forth between two bounds rebuilds the shader on each call.
                        clear()
                        put(key, it)
                    }
                }
    }

    /**
     * For example, (0, 0, 10, 20) gives "0.0,0.0,10.0,20.0".
     */
    protected open fun createKey(x0: Float, y0: Float, x1: Float, y1: Float): String = "$x0,$y0,$x1,$y1"

    abstract fun createNewShader(
        context: GradientColors,
        x0: Float,
        y0: Float,
        x1: Float,
        y1: Float
    ): Shader
}
