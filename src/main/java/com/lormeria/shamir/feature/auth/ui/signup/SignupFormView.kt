/*
 * Builds a multi-step signup form view that reads its text fields into an immutable SignupModel,
 * writes a model back into those fields, and picks validators by the model's step. All six fields
 * share one text watcher, which forwards each edit to a change listener; that listener stays null
 * until bindListener sets it. Each validator is a predicate over the model. Step 0 checks the
 * names, step 1 the email and birth year, step 2 the password fields, and any other step passes.
 * Static companion functions expose reading, writing and listener binding.
 */
package com.lormeria.shamir.feature.auth.ui.signup

import P1.g_2

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater

import config.AppVariantFlag
import databinding.SignupFormViewBinding
import app.form.TextInputValidator
import app.form.ValidatingFormView
import listeners.TextChangeWatcher
import res.SignupStrings
import views.TextFields

import java.util.Calendar
import java.util.regex.Pattern

open class SignupFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : ValidatingFormView(context, attrs, defStyle) {

    /**
     * Called on every text change in any field; it is null until bindListener sets it, so earlier
     * edits notify no one.
     */
    private var changeListener: (() -> Unit)? = null

    // At least 8 characters with a lowercase letter, an uppercase letter and a digit or symbol
    private val passwordPattern = Pattern.compile("^.*(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9!-\\/:-@[-`{-~]]).*$")

    /**
     * Inflated with this view as parent and attached at once; it is declared before init, so
     * setupTextWatchers finds the fields ready.
     */
    val binding: SignupFormViewBinding =
            SignupFormViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        setupTextWatchers()
    }

    /**
     * Builds a fresh model from the five text fields but carries yob and step over from the stored
     * model, so both are null when no model is stored. The result also replaces the stored model,
     * so reading has a side effect.
     */
    override fun getModelBaseForm(): SignupModel {
        val model = getModel<SignupModel>()
        return SignupModel(binding.firstNameText.editableText.toString(), binding.lastNameText.editableText.toString(),
                model?.yob, binding.emailText.editableText.toString(), binding.passwordText.editableText.toString(),
                binding.passwordConfirmText.editableText.toString(), model?.step).also { setModel(it) }
    }

    override fun createValidators(): List<TextInputValidator> {
        val themedContext = context
        val validateFirstName = TextInputValidator.create(themedContext, binding.firstNameLayout, SignupStrings.signup_errorFirstName, FirstNameValidator)
        val validateLastName = TextInputValidator.create(themedContext, binding.lastNameLayout, SignupStrings.signup_errorLastName, LastNameValidator)
        val validateBirthYear = TextInputValidator.create(themedContext, binding.birthLayout, SignupStrings.signup_errorBirthDateYear, BirthYearValidator)
        val validateEmail = TextInputValidator.create(themedContext, binding.emailLayout, SignupStrings.signup_errorEmailAddress, EmailValidator(Patterns.EMAIL_ADDRESS))
        val validatePasswordPresent = TextInputValidator.create(themedContext, binding.passwordLayout, SignupStrings.signup_errorPasswordPresent, PasswordPresentValidator)
        val validatePasswordNoSpaces = TextInputValidator.create(themedContext, binding.passwordLayout, SignupStrings.signup_errorPasswordNoSpaces, PasswordNoSpacesValidator)
        // The pattern is applied to the password only; matching against the confirmation is left
        // to PasswordConfirmValidator.
        val validatePassword = TextInputValidator.create(themedContext, binding.passwordLayout, SignupStrings.signup_errorPassword) {
            it != null && passwordPattern.matcher(it.password).matches()
        }
        val validatePasswordConfirm = TextInputValidator.create(themedContext, binding.passwordConfirmLayout, SignupStrings.signup_errorPasswordConfirm, PasswordConfirmValidator)

        // Fallback for a null step or any step outside 0..2; its predicate passes every input.
        val alwaysValid = TextInputValidator.create(themedContext, binding.firstNameLayout, SignupStrings.signup_errorPasswordConfirm, AlwaysValidValidator)

        // The step is read from binding.model, not from getModel, and list order is kept as
        // written: step 2 checks presence, confirmation, spaces, then pattern.
        return when (binding.model?.step) {
            0 -> listOf(validateFirstName, validateLastName)
            1 -> listOf(validateEmail, validateBirthYear)
            2 -> listOf(validatePasswordPresent, validatePasswordConfirm, validatePasswordNoSpaces, validatePassword)
            else -> listOf(alwaysValid)
        }
    }

    open fun setupTextWatchers() {
        // One watcher instance serves all six fields and forwards every edit to changeListener
        // without saying which field changed.
        val textWatcher = TextChangeWatcher {
            changeListener?.invoke()
        }
        listOf(
                binding.firstNameText to "personGivenName",
                binding.lastNameText to "personFamilyName",
                binding.birthText to "birthDateYear",
                binding.emailText to "emailAddress",
                binding.passwordText to "newPassword",
                binding.passwordConfirmText to "newPassword"
        ).forEach { (field, hint) ->
            field.addTextChangedListener(textWatcher)
            // Both password fields carry the same newPassword hint.
            field.setAutofillHints(hint)
        }
    }

    /**
     * Sets a global flag; while it is set, BirthYearValidator passes regardless of age.
     */
    open fun setSENApp(value: Boolean) = AppVariantFlag.set(value)

    open fun setSignupModel(model: SignupModel?) {
        // Data-class equality compares all seven properties, so an equal model skips rewriting the
        // fields and moving the cursor.
        if (getModel<SignupModel?>() == model) return
        setModel(model)
        TextFields.setText(binding.firstNameText, model?.firstName)
        TextFields.setText(binding.lastNameText, model?.lastName)
        TextFields.setText(binding.birthText, model?.yob)
        // Places the cursor after the replaced birth year text.
        binding.birthText.setSelection(binding.birthText.length())
        TextFields.setText(binding.emailText, model?.email)
        TextFields.setText(binding.passwordText, model?.password)
        TextFields.setText(binding.passwordConfirmText, model?.passwordConfirm)
    }

    /**
     * Immutable snapshot of the form; step selects which validators createValidators returns.
     */
    data class SignupModel(
            val firstName: String, val lastName: String, val yob: String?,
            val email: String, val password: String, val passwordConfirm: String,
            val step: Int?) {

        val isAdult get() = isAtLeastAge(18L)

        // The age is counted from the last day of the year of birth
        fun isAtLeastAge(age: Long): Boolean {
            // A null yob yields false, while a non-numeric yob makes toInt throw instead. Because
            // the birth date is fixed at 31 December, diff is lowered on every other day. For
            // someone born in year Y, diff is 17 throughout year Y+18 until 31 December, when it
            // reaches 18.
            return yob?.toInt()?.let { yob ->
                val cal = Calendar.getInstance().apply { set(yob, Calendar.DECEMBER, 31, 0, 0) }
                val now = Calendar.getInstance()
                var diff = now.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
                if (cal.get(Calendar.MONTH) > now.get(Calendar.MONTH)
                        || cal.get(Calendar.MONTH) == now.get(Calendar.MONTH) && cal.get(Calendar.DAY_OF_MONTH) > now.get(Calendar.DAY_OF_MONTH))
                    diff--
                diff >= age
            } ?: false
        }
    }

    object FirstNameValidator : (SignupModel?) -> Boolean {
        override fun invoke(it: SignupModel?) = it != null && it.firstName.isNotBlank()
    }

    object LastNameValidator : (SignupModel?) -> Boolean {
        override fun invoke(it: SignupModel?) = it != null && it.lastName.isNotBlank()
    }

    object BirthYearValidator : (SignupModel?) -> Boolean {
        /**
         * Elvis binds tighter than ||, so this passes when the model is adult or when
         * AppVariantFlag is set, even for a null model.
         */
        override fun invoke(it: SignupModel?) = it?.isAdult ?: false || AppVariantFlag.isSet()
    }

    class EmailValidator(val re: Pattern) : (SignupModel?) -> Boolean {
        /**
         * The email is trimmed only for matching; the model keeps the untrimmed text.
         */
        override fun invoke(it: SignupModel?) = it != null && re.matcher(it.email.trim()).matches()
    }

    object PasswordPresentValidator : (SignupModel?) -> Boolean {
        override fun invoke(p1: SignupModel?) = p1 != null && p1.passwordConfirm.isNotBlank()
    }

    object PasswordNoSpacesValidator : (SignupModel?) -> Boolean {
        override fun invoke(p1: SignupModel?) = p1 != null && !p1.password.contains(" ")
    }

    object PasswordConfirmValidator : (SignupModel?) -> Boolean {
        /**
         * Exact, case-sensitive comparison; a blank confirmation fails even when the password is
         * blank too.
         */
        override fun invoke(it: SignupModel?) = it != null && it.passwordConfirm.isNotBlank() && it.passwordConfirm == it.password
    }

    object AlwaysValidValidator : (SignupModel?) -> Boolean {
        override fun invoke(it: SignupModel?) = true
    }

    companion object {
        @JvmStatic
        fun readModel(view: SignupFormView): SignupModel = view.getModelBaseForm()

        @JvmStatic
        fun writeModel(view: SignupFormView?, model: SignupModel?) {
            // A null view is ignored.
            view?.setSignupModel(model)
        }

        @JvmStatic
        fun bindListener(view: SignupFormView, listener: g_2) {
            // Stores a bound reference to the listener's a method, replacing any earlier listener.
            view.changeListener = listener::a
        }
    }
}
