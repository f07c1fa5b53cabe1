/*
 * Provides a Fragment property delegate that builds a view binding lazily from the fragment's
 * current view, plus two viewBinding helpers that create it.
 */
package app.ui.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a fragment's view on first access and keeps the binding until the view is destroyed.
 */
class ViewBindingDelegate<T>(private val factory: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {

    /**
     * The cached binding, reset to null when the view lifecycle ends, so the next read after a new
     * view binds again.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // viewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // reading the property before onCreateView or after onDestroyView fails.
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        return factory(thisRef).also {
            binding = it
            // An observer is added for each new view, so clearing the binding on onDestroy stops
            // it from holding on to a destroyed view.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }
}

/**
 * requireView throws when the fragment has no view, so this helper works only while a view exists.
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingDelegate { bind(it.requireView()) }

/** Finds the static bind(View) of [T]. */
inline fun <reified T> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    viewBinding { view -> T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T }
