/*
 * Login form view that reads an email and a password from its inflated fields into a LoginModel,
 * checks them with validators and offers static hooks for two-way data binding. setChangeListener
 * stores a callback that the text watchers fire on every edit. modelOf then rebuilds the model
 * from the fields and also stores it in model. applyModel writes a model back to the fields only
 * when it differs from the stored one.
 */
package com.lormeria.shamir.feature.auth.ui.login

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import androidx.databinding.InverseBindingListener
import bindingadapter.EditTextBindings
import databinding.LoginFormBinding
import app.form.TextInputValidator
import app.form.ValidatingFormView
import java.util.regex.Pattern
import res.R
import watcher.AfterTextChangedWatcher

open class LoginFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ValidatingFormView<LoginFormView.LoginModel>(context, attrs, defStyleAttr) {

    data class LoginModel(val email: String, val password: String)

    /**
     * The email is trimmed but the password is kept as typed, so spaces in the password still
     * reach the spaces validator; the result is also saved in model, which setLoginModel compares
     * against.
     */
    override fun getModelBaseForm(): LoginModel {
        val email = binding.emailText.editableText.toString().trim()
        val password = binding.passwordText.editableText.toString()

        val loginModel = LoginModel(email, password)
        model = loginModel
        return loginModel
    }

    /**
     * Declared before the init block, so binding already exists when setupFields runs; attaching
     * to this view makes the form fields its children.
     */
    val binding = LoginFormBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    private val pattern = Pattern.compile("^.*(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9!-\\/:-@[-`{-~]]).*$")

    init {
        setupFields()
    }

    /**
     * Three checks run over the same model: a trimmed email matching the platform email pattern, a
     * password that is not blank, and a password without spaces. For example, " a " passes the
     * blank check but fails the spaces check, and a null model fails all three.
     */
    override fun createValidators(): List<TextInputValidator<LoginModel>> {
        val emailPattern = Patterns.EMAIL_ADDRESS
        val validators = listOf(
            TextInputValidator.create(
                context,
                binding.emailLayout,
                R.string.error_email_invalid
            ) { model: LoginModel? ->
                model != null
                        && emailPattern.matcher(model.email.trim()).matches()
            },
            TextInputValidator.create(
                context,
                binding.passwordLayout,
                R.string.error_password_empty
            ) { model: LoginModel? ->
                model != null && !model.password.isBlank()
            },
            TextInputValidator.create(
                context,
                binding.passwordLayout,
                R.string.error_password_spaces
            ) { model: LoginModel? ->
                model != null
                        && !model.password.contains(" ")
            },
        )
        // Built but not part of the returned validators
        TextInputValidator.create(
            context,
            binding.passwordLayout,
            R.string.error_password_format
        ) { model: LoginModel? ->
            model != null
        }
        return validators
    }

    open fun setupFields() {
        // Fires on each edit of either field; changeListener is read at that moment, so setting it
        // after setupFields still takes effect.
        val changeWatcher = AfterTextChangedWatcher {
            this@LoginFormView.changeListener?.invoke()
        }

        val fields = listOf(
            Pair(binding.emailText, AUTOFILL_HINT_EMAIL_ADDRESS),
            Pair(binding.passwordText, AUTOFILL_HINT_PASSWORD),
        )

        binding.emailText.addTextChangedListener(changeWatcher)
        binding.passwordText.addTextChangedListener(changeWatcher)

        fields.forEach { pair ->
            pair.first.setAutofillHints(pair.second)
        }
    }

    private var changeListener: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun modelOf(view: LoginFormView): LoginModel? {
            return view.getModelBaseForm()
        }

        @JvmStatic
        fun setChangeListener(view: LoginFormView, listener: InverseBindingListener) {
            view.changeListener = {
                listener.onChange()
            }
        }

        @JvmStatic
        fun applyModel(view: LoginFormView?, LoginModel: LoginModel?) {
            view?.setLoginModel(LoginModel)
        }
    }

    /**
     * Equal data-class values skip the text writes, so a model just read by getModelBaseForm is
     * not pushed back into the fields it came from.
     */
    open fun setLoginModel(loginModel: LoginModel?) {
        if (model != loginModel) {
            model = loginModel
            EditTextBindings.setText(binding.emailText, loginModel?.email)
            EditTextBindings.setText(binding.passwordText, loginModel?.password)
        }
    }
}
