/*
 * Shows a numeric EditText as a row of rounded boxes with one digit each. It hides its own text,
 * cursor and background and draws the code in onDraw instead. Sizes and colours start from
 * dimension resources and fixed defaults, and XML attributes read once in init can override them.
 * The same length sets the box count, the LengthFilter and the measured width. A TextWatcher
 * reports every edit with a completeness flag. The error state only changes through
 * setDefaultState, setErrorState/showError or clear, and typing does not reset it.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import app.resources.DimenIds
import app.resources.ResourceAttrs

/**
 * One-time code input: a digit field drawn as a row of boxes, one box per symbol.
 */
class PassCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Number of boxes and maximum digit count; it is only assigned in init, so the filter,
     * measuring and drawing all use one value.
     */
    private var length = 6
    private var symbolWidth = resources.getDimension(DimenIds.mm_symbol_view_width)
    private var symbolHeight = resources.getDimension(DimenIds.mm_symbol_view_height)
    private var spacing = resources.getDimension(DimenIds.mm_symbols_spacing)
    private var cornerRadius = resources.getDimension(DimenIds.mm_symbol_view_corner_radius)
    private var symbolTextColor = Color.BLACK
    private var backgroundFill = Color.TRANSPARENT
    private var borderColor = Color.GRAY
    private var focusBorderColor = Color.BLUE
    private var errorColor = Color.RED
    private var isErrorState = false
    /**
     * Null until setOnChangeListener is called, so edits made before that are not reported.
     */
    private var onChange: ((String, Boolean) -> Unit)? = null

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val symbolPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val box = RectF()

    init {
        // Resource defaults are set first so that each attribute lookup below falls back to them.
        borderPaint.strokeWidth = resources.getDimension(DimenIds.mm_symbol_view_stroke_width)
        symbolPaint.textSize = resources.getDimension(DimenIds.mm_symbol_view_text_size)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, ResourceAttrs.PassCodeView)
            length = a.getInt(ResourceAttrs.PassCodeView_pass_code_length, length)
            backgroundFill = a.getColor(ResourceAttrs.PassCodeView_symbol_background_color, backgroundFill)
            borderColor = a.getColor(ResourceAttrs.PassCodeView_symbol_border_color, borderColor)
            cornerRadius = a.getDimension(ResourceAttrs.PassCodeView_symbol_border_corner_radius, cornerRadius)
            borderPaint.strokeWidth = a.getDimension(ResourceAttrs.PassCodeView_symbol_border_width, borderPaint.strokeWidth)
            errorColor = a.getColor(ResourceAttrs.PassCodeView_symbol_error_color, errorColor)
            focusBorderColor = a.getColor(ResourceAttrs.PassCodeView_symbol_focus_border_color, focusBorderColor)
            // A font id of 0 means no font attribute was given, and the paint keeps its typeface.
            val font = a.getResourceId(ResourceAttrs.PassCodeView_symbol_font_family, 0)
            if (font != 0) {
                // If the font cannot be loaded, the default typeface is used.
                symbolPaint.typeface = ResourcesCompat.getFont(context, font) ?: Typeface.DEFAULT
            }
            symbolHeight = a.getDimension(ResourceAttrs.PassCodeView_symbol_height, symbolHeight)
            symbolTextColor = a.getColor(ResourceAttrs.PassCodeView_symbol_text_color, symbolTextColor)
            symbolPaint.textSize = a.getDimension(ResourceAttrs.PassCodeView_symbol_text_size, symbolPaint.textSize)
            symbolWidth = a.getDimension(ResourceAttrs.PassCodeView_symbol_width, symbolWidth)
            spacing = a.getDimension(ResourceAttrs.PassCodeView_symbols_spacing, spacing)
            a.recycle()
        }
        inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the text at length characters, so the code never holds more digits than there are
        // boxes.
        filters = arrayOf(InputFilter.LengthFilter(length))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        // The real text is transparent; only the digits drawn in onDraw are visible, while editing
        // still works as in any EditText.
        setTextColor(Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // With length 6, "1234" is reported as incomplete and "123456" as complete;
                // clearing reports an empty, incomplete code.
                onChange?.invoke(code, code.length == length)
            }
        })
    }

    fun setOnChangeListener(listener: (code: String, isComplete: Boolean) -> Unit) {
        onChange = listener
    }

    fun setDefaultState() {
        isErrorState = false
        // Only a redraw is needed because onDraw reads isErrorState directly.
        invalidate()
    }

    fun setErrorState() {
        isErrorState = true
        invalidate()
    }

    fun showError() = setErrorState()

    fun clearCode() {
        // Clearing the text also fires the TextWatcher, so the listener receives an empty code.
        text?.clear()
    }

    /** Empties the code and leaves the error state. */
    fun clear() {
        clearCode()
        setDefaultState()
    }

    /** Redraws the boxes and puts the focus back on the input. */
    fun refresh() {
        requestFocus()
        // The caret goes to the end so that new digits are appended after those already typed.
        setSelection(text?.length ?: 0)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With length 6, symbolWidth 40, spacing 8 and no padding, the width is 6·40 + 5·8 = 280;
        // resolveSize then fits it to the parent's measure spec.
        val width = length * symbolWidth + (length - 1) * spacing + paddingLeft + paddingRight
        val height = symbolHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        // Each box is inset by half the stroke so that the border, drawn centred on the edge,
        // stays inside its cell.
        val half = borderPaint.strokeWidth / 2
        for (i in 0 until length) {
            val left = paddingLeft + i * (symbolWidth + spacing)
            box.set(left + half, paddingTop + half, left + symbolWidth - half, paddingTop + symbolHeight - half)
            fillPaint.color = backgroundFill
            canvas.drawRoundRect(box, cornerRadius, cornerRadius, fillPaint)
            borderPaint.color = when {
                isErrorState -> errorColor
                // Only the box for the next digit is highlighted; coerceAtMost keeps the last box
                // highlighted once the code is full. With length 6, "12" highlights box 2 and
                // "123456" highlights box 5.
                isFocused && i == code.length.coerceAtMost(length - 1) -> focusBorderColor
                else -> borderColor
            }
            canvas.drawRoundRect(box, cornerRadius, cornerRadius, borderPaint)
            // Boxes past the typed code get a border and fill but no text.
            if (i < code.length) {
                symbolPaint.color = if (isErrorState) errorColor else symbolTextColor
                // Ascent is negative, so subtracting half of (descent + ascent) moves the baseline
                // down and centres the glyph vertically on the box.
                val y = box.centerY() - (symbolPaint.descent() + symbolPaint.ascent()) / 2
                canvas.drawText(code[i].toString(), box.centerX(), y, symbolPaint)
            }
        }
    }
}
