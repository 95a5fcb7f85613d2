/*
 * Rebuilds the material filled text field from BasicTextField plus the material decoration box, so
 * that callers choose the inner padding. Colours come from the TextFieldColors for the enabled and
 * error states, and one interaction source feeds both the text field and the decoration so their
 * focus and press states agree. The padding helper below turns a bit mask into zeroed sides: with
 * horizontal 16, vertical 8 and mask 1 it gives 0 dp left and right and 8 dp above and below, and
 * mask 3 gives no padding at all.
 */
package textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A material text field whose text sits inside [contentPadding] (the material one keeps its own padding): the
 * same parameters as material's TextField, drawn as a BasicTextField in the field decoration.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentPaddingTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = TextFieldDefaults.TextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
) {
    // The same source must reach both the BasicTextField and the decoration box, or the decoration
    // could not see the field's focus; remember keeps a created source across recompositions, so
    // the state is not lost each time the field redraws.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // A colour set in textStyle wins; only when it is Unspecified does takeOrElse fall back to the
    // colours' text colour, so a style with no colour on a disabled field gets the disabled text
    // colour.
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // The modifier draws the background in the given shape behind the whole field, while the
    // decoration box lays out label, placeholder, icons and the inner text inside contentPadding.
    // singleLine and visualTransformation go to both so the decoration's view of the text matches
    // what is shown, and the cursor colour follows isError, so a field in error gets the error
    // cursor.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.background(colors.backgroundColor(enabled).value, shape),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = source,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = source,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding,
            )
        },
    )
}

/**
 * [modifier] padded by [horizontal] dp left and right and [vertical] dp above and below, in the form the
 * decompiled Java calls: a set bit 1 of [mask] gives no horizontal padding, bit 2 no vertical.
 */
fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, unused: Any?): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )
