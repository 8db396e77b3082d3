/*
 * Records each lifecycle step of fragments as breadcrumb lines in the Crashlytics log.
 * registerLifecycleLogging attaches a new logger to the activity's fragment manager. Each callback
 * of that logger calls logFragmentEvent with the fragment and a step name, and logFragmentEvent
 * builds one log line. Steps that happen before registration are not seen, and every call
 * registers another logger, so calling it twice logs each step twice.
 */
package app.formatting

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class FragmentAnalytics {
  companion object {
    fun registerLifecycleLogging(activity: AppCompatActivity) {
      // The true flag also delivers callbacks for child fragments nested at any depth, not only
      // the activity's direct fragments.
      activity.supportFragmentManager.registerFragmentLifecycleCallbacks(LifecycleLogger(), true)
    }

    /**
     * A line reads ClassName@hashCode#eventName, e.g. SomeFragment@12345#onResume; the hash code
     * tells apart two instances of one class, and an anonymous class gives null as its name.
     */
    fun logFragmentEvent(fragment: Fragment, eventName: String) =
        FirebaseCrashlytics.getInstance().log(fragment::class.simpleName + "@" + fragment.hashCode() + "#" + eventName)

    /**
     * Each override calls super first and then logs the matching step, so lines appear in the
     * order the fragment manager dispatches them.
     */
    private class LifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {

      override fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(fragmentManager, fragment, context)
        logFragmentEvent(fragment, "onAttach")
      }

      override fun onFragmentCreated(fragmentManager: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fragmentManager, fragment, savedInstanceState)
        logFragmentEvent(fragment, "onCreate")
      }

      override fun onFragmentActivityCreated(fragmentManager: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(fragmentManager, fragment, savedInstanceState)
        logFragmentEvent(fragment, "onActivityCreated")
      }

      override fun onFragmentViewCreated(fragmentManager: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fragmentManager, fragment, v, savedInstanceState)
        logFragmentEvent(fragment, "onViewCreated")
      }

      override fun onFragmentStarted(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fragmentManager, fragment)
        logFragmentEvent(fragment, "onStart")
      }

      override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fragmentManager, fragment)
        logFragmentEvent(fragment, "onResume")
      }

      override fun onFragmentPaused(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentPaused(fragmentManager, fragment)
        logFragmentEvent(fragment, "onPause")
      }

      override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentStopped(fragmentManager, fragment)
        logFragmentEvent(fragment, "onStop")
      }

      // Logged when only the view is torn down, which can happen while the fragment itself stays
      // created, e.g. on the back stack.
      override fun onFragmentViewDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentViewDestroyed(fragmentManager, fragment)
        logFragmentEvent(fragment, "onDestroyView")
      }

      override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentDestroyed(fragmentManager, fragment)
        logFragmentEvent(fragment, "onDestroy")
      }

      override fun onFragmentDetached(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentDetached(fragmentManager, fragment)
        logFragmentEvent(fragment, "onDetach")
      }
    }
  }
}
