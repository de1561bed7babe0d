package br.com.bridetra.aurelio.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0

/**
 * A screen with a view model of class [getViewModel], made by the factory the component sets.
 */
abstract class BaseViewModelFragment<VM : ViewModel> : BaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val renderedValues = HashMap<String, Any?>()

    abstract fun getViewModel(): KClass<VM>

    /**
     * Created on first read; viewModelFactory must be set by then or lateinit throws.
     */
    @get:JvmName("getViewModelInstance")
    val viewModel: VM by lazy { ViewModelProviders.of(this, viewModelFactory).get(getViewModel().java) }

    /**
     * Runs [render] with [value] unless it equals the value last rendered under [key] on this view.
     */
    fun <T> observe(key: String, value: T, render: (T) -> Unit) {
        // containsKey lets a first null value render; after that, equal values are skipped.
        if (renderedValues.containsKey(key) && renderedValues[key] == value) return
        renderedValues[key] = value
        render(value)
    }

    /**
     * `state::field { ... }` renders a state's field when it changed.
     */
    operator fun <T> KProperty0<T>.invoke(render: (T) -> Unit) = observe(name, get(), render)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a view made again after onCreateView renders every value, not only the
        // changed ones.
        renderedValues.clear()
    }
}
