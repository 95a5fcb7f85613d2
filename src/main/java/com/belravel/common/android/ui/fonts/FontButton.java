/*
 * Gives every FontButton, whether built in code or from XML, the regular primary typeface from
 * FontService in normal style.
 */
package com.belravel.common.android.ui.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.belravel.common.android.util.FontService;

/** A button in the program's primary font. */
public class FontButton extends AppCompatButton {

    public FontButton(Context context) {
        super(context);
        setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface the XML attributes gave.
        setTypeface(FontService.primaryRegular(), Typeface.NORMAL);
    }
}
