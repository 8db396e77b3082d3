// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject, which is not served here
// (the served androidx.hilt 1.3.0 no longer has it). It only marks a ViewModel constructor; nothing
// reads it.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
