/*
 * Stand-in for the android-actionbar library, which no package registry serves: a bar that shows
 * a title and one image button per action. Only the members that the app calls are here.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title TextView is child 0 and each addAction appends one ImageButton, so the child indices
 * used in the tests follow the order in which actions were added.
 */
public class ActionBar extends LinearLayout {

	private final TextView mTitle;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		mTitle = new TextView(context);
		mTitle.setTextSize(20);
		addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setTitle(CharSequence title) {
		mTitle.setText(title);
	}

	public void addAction(final AbstractAction action) {
		ImageButton button = new ImageButton(getContext());
		button.setImageResource(action.getDrawable());
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				action.performAction(view);
			}
		});
		addView(button);
	}

	public abstract static class AbstractAction {
		private final int mDrawable;

		public AbstractAction(int drawable) {
			mDrawable = drawable;
		}

		public int getDrawable() {
			return mDrawable;
		}

		public abstract void performAction(View view);
	}
}
