// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: LiveData for one-off events.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData for one-off events. Each fragment or activity (keyed by its ViewModelStore) gets a value once if it
 * was observing before the value was set: also when its view was gone at the time and observes again later (the value
 * then comes to the new observers), but not again after that, and not to an owner that first observes afterwards.
 * Observers without such an owner (observeForever, or a plain LifecycleOwner) see only values set after they register.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    /** Number of values set so far. */
    private val version = AtomicInteger(0)

    /** Owner's ViewModelStore -> number of values it has been handed (or had set before it first observed). */
    private val seen = WeakHashMap<ViewModelStore, Int>()

    /** Caller's observer -> wrapper actually registered, so removeObserver works with the caller's one. */
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    /** Observes with the fragment's view lifecycle (call from onViewCreated or later), keyed by the fragment. */
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        super.observe(fragment.viewLifecycleOwner, wrap(observer, fragment.viewModelStore))
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) {
        super.observe(activity, wrap(observer, activity.viewModelStore))
    }

    override fun setValue(value: T?) {
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer, (owner as? ViewModelStoreOwner)?.viewModelStore))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer, null))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = synchronized(wrappers) { wrappers.remove(observer) }
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
            synchronized(wrappers) { wrappers.entries.removeAll { it.value === observer } }
        }
    }

    private fun wrap(observer: Observer<in T>, store: ViewModelStore?): Observer<T> {
        synchronized(wrappers) { wrappers[observer]?.let { return it } }
        val startVersion = if (store == null) version.get() else synchronized(seen) { seen.getOrPut(store) { version.get() } }
        val wrapper = Observer<T> { value ->
            val current = version.get()
            if (current > startVersion) {
                if (store != null) synchronized(seen) { seen[store] = maxOf(seen[store] ?: 0, current) }
                observer.onChanged(value)
            }
        }
        synchronized(wrappers) { wrappers[observer] = wrapper }
        return wrapper
    }
}
