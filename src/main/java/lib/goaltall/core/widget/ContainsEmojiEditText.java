/*
 * Installs one InputFilter at construction that walks each inserted text by code point and removes
 * those isEmoji accepts; both constructors call init, so inflated and code-built fields behave
 * alike.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Input field that drops emoji (characters outside the basic plane and the symbol blocks), which
 * the server can't store; everything else is typed as usual.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean dropped = false;
                // Steps by code point rather than by char, so a surrogate pair is tested as one
                // character and both halves are dropped together.
                for (int i = start; i < end; ) {
                    int cp = Character.codePointAt(source, i);
                    i += Character.charCount(cp);
                    if (isEmoji(cp)) {
                        dropped = true;
                    } else {
                        kept.appendCodePoint(cp);
                    }
                }
                // Returning null tells the framework to keep the source as typed, so text without
                // emoji keeps its spans; the plain filtered string replaces it only when something
                // was dropped.
                return dropped ? kept.toString() : null;
            }
        }});
    }

    /**
     * Accepts supplementary-plane code points (above 0xFFFF), the 0x2600 to 0x27BF symbol blocks,
     * variation selectors 0xFE00 to 0xFE0F and the zero-width joiner 0x200D; e.g. U+1F600 is above
     * 0xFFFF and is dropped, while U+00E9 stays.
     */
    static boolean isEmoji(int cp) {
        return cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D;
    }
}
