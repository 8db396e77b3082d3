package app.graphics;

import android.graphics.Shader;

import app.gradient.GradientColors;

/**
 * Builds a Shader from gradient colors over the rectangle bounded by left, top, right and bottom.
 */
public interface ShaderFactory {
	Shader createShader(GradientColors gradientColors, float left, float top, float right, float bottom);
}
