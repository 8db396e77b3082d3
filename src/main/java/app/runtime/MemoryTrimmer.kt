/*
 * Forwards system memory-trim callbacks to a weakly held owner and records the enabled flag
 * reported by a state monitor. Construction registers the callbacks with the context. Each
 * callback first looks up the owner, and once the owner is gone the trimmer releases itself,
 * unregistering the callbacks and shutting down the monitor at most once.
 */
package app.runtime

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import cache.MemoryOwner
import monitor.EmptyStateMonitor
import monitor.StateMonitor
import monitor.StateMonitors

internal class MemoryTrimmer(owner: MemoryOwner, private val context: Context, useController: Boolean) : ComponentCallbacks2, StateMonitor.Listener {
	companion object {
		private val LOW_MEMORY = ComponentCallbacks2.TRIM_MEMORY_COMPLETE
	}

	/**
	 * A weak reference, so the context's callback registration does not keep the owner alive.
	 */
	val ownerRef = WeakReference(owner)
	private val controller: StateMonitor
	@Volatile
	var isEnabled: Boolean
		private set
	private val released = AtomicBoolean(false)

	init {
		if (useController) {
			owner.logger()
			controller = StateMonitors.create(context, this, null)
		} else {
			controller = EmptyStateMonitor()
		}
		isEnabled = controller.isEnabled()
		this.context.registerComponentCallbacks(this)
	}

	override fun onStateChanged(enabled: Boolean) {
		val target = ownerRef.get() ?: return run { release() }
		target.logger()
		isEnabled = enabled
	}

	fun release() {
		// getAndSet makes repeated or concurrent calls return early after the first one.
		if (released.getAndSet(true)) {
			return
		}
		context.unregisterComponentCallbacks(this)
		controller.shutdown()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		if (ownerRef.get() == null) {
			release()
		}
	}

	override fun onLowMemory() {
		onTrimMemory(LOW_MEMORY)
	}

	override fun onTrimMemory(level: Int) {
		val target = ownerRef.get() ?: return run { release() }
		target.logger()
		target.trimMemory(level)
	}
}
