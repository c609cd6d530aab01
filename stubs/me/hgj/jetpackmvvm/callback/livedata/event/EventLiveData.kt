// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm) 1.2.x: non-sticky LiveData for one-off events.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData whose observers see only values set after they started observing: a value set
 * before an observer registers (or before it is re-created with a new view) is not replayed to it.
 * Each value still reaches each active observer once, as with LiveData.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    /** Number of values set so far. */
    private val version = AtomicInteger(0)

    /** Caller's observer -> wrapper actually registered, so removeObserver works with the caller's one. */
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    /** Observes with the fragment's view lifecycle (call from onViewCreated or later). */
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) {
        observe(activity, observer)
    }

    override fun setValue(value: T?) {
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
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

    private fun wrap(observer: Observer<in T>): Observer<T> {
        synchronized(wrappers) { wrappers[observer]?.let { return it } }
        val startVersion = version.get()
        val wrapper = Observer<T> { value ->
            if (version.get() > startVersion) observer.onChanged(value)
        }
        synchronized(wrappers) { wrappers[observer] = wrapper }
        return wrapper
    }
}
