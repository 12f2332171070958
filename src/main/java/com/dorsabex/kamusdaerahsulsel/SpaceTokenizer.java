/*
 * Finds the word around the cursor by scanning to the nearest space on each side, and ends a
 * chosen suggestion with one space so that typing continues in a new token.
 */
package com.dorsabex.kamusdaerahsulsel;

import android.widget.MultiAutoCompleteTextView;

/**
 * Splits the input of txtIsi at spaces, so that each word gets its own suggestions.
 */
public class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {

	@Override
	public int findTokenStart(CharSequence text, int cursor) {
		int i = cursor;
		while (i > 0 && text.charAt(i - 1) != ' ') {
			i--;
		}
		return i;
	}

	@Override
	public int findTokenEnd(CharSequence text, int cursor) {
		int i = cursor;
		while (i < text.length() && text.charAt(i) != ' ') {
			i++;
		}
		return i;
	}

	@Override
	public CharSequence terminateToken(CharSequence text) {
		// A token already ending in a space comes back unchanged, so picking a suggestion never
		// doubles the space; empty text becomes a lone space.
		if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
			return text;
		}
		return text + " ";
	}
}
