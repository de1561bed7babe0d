package br.com.bridetra.aurelio.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KClass

/**
 * An activity with a view model of class [getViewModel], made by the factory the component sets.
 */
abstract class BaseViewModelActivity<VM : ViewModel> : BaseActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val renderedValues = HashMap<String, Any?>()

    abstract fun getViewModel(): KClass<VM>

    @get:JvmName("getViewModelInstance")
    val viewModel: VM by lazy { ViewModelProviders.of(this, viewModelFactory).get(getViewModel().java) }

    /**
     * Runs [render] with [value] unless it equals the value last rendered under [key].
     */
    fun <T> observe(key: String, value: T, render: (T) -> Unit) {
        // The containsKey check lets a first null value still be rendered.
        if (renderedValues.containsKey(key) && renderedValues[key] == value) return
        renderedValues[key] = value
        render(value)
    }
}
