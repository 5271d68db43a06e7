// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: the undo/redo history of each registered editor. Each change saves a copy of the styled
// text as it was before; typing within a second of the previous keystroke joins that step.
// RTManager keeps one in its private field mOPManager, and the app clears an editor's history by
// reflection through flushOperations(RTEditText).
package com.onegravity.rteditor;

import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

class RTOperationManager {
    private static final int MAX_STEPS = 50;
    private static final long MERGE_MILLIS = 1000;

    private static final class Step {
        final CharSequence text;
        final int selStart;
        final int selEnd;

        Step(CharSequence text) {
            this.text = new SpannableStringBuilder(text);
            this.selStart = Math.max(0, Selection.getSelectionStart(text));
            this.selEnd = Math.max(0, Selection.getSelectionEnd(text));
        }
    }

    private final Map<RTEditText, Deque<Step>> mUndo = new HashMap<>();
    private final Map<RTEditText, Deque<Step>> mRedo = new HashMap<>();
    private boolean mRestoring;
    private RTEditText mLastEditor;
    private boolean mLastWasTyping;
    private long mLastTime;

    void track(final RTEditText editor) {
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!mRestoring) {
                    boolean typing = count + after == 1;
                    long now = SystemClock.uptimeMillis();
                    boolean merge = typing && mLastWasTyping && editor == mLastEditor
                            && now - mLastTime < MERGE_MILLIS && !stack(mUndo, editor).isEmpty();
                    if (!merge) {
                        push(stack(mUndo, editor), new Step(s));
                    }
                    stack(mRedo, editor).clear();
                    mLastEditor = editor;
                    mLastWasTyping = typing;
                    mLastTime = now;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    void undo(RTEditText editor) {
        move(stack(mUndo, editor), stack(mRedo, editor), editor);
    }

    void redo(RTEditText editor) {
        move(stack(mRedo, editor), stack(mUndo, editor), editor);
    }

    void flushOperations(RTEditText editor) {
        stack(mUndo, editor).clear();
        stack(mRedo, editor).clear();
        mLastEditor = null;
    }

    private void move(Deque<Step> from, Deque<Step> to, RTEditText editor) {
        if (from.isEmpty()) {
            return;
        }
        push(to, new Step(editor.getText()));
        Step step = from.pop();
        mRestoring = true;
        try {
            editor.setText(step.text);
            int length = editor.getText().length();
            editor.setSelection(Math.min(step.selStart, length), Math.min(step.selEnd, length));
        } finally {
            mRestoring = false;
        }
        mLastEditor = null;
    }

    private static void push(Deque<Step> stack, Step step) {
        stack.push(step);
        while (stack.size() > MAX_STEPS) {
            stack.removeLast();
        }
    }

    private static Deque<Step> stack(Map<RTEditText, Deque<Step>> stacks, RTEditText editor) {
        Deque<Step> stack = stacks.get(editor);
        if (stack == null) {
            stack = new ArrayDeque<>();
            stacks.put(editor, stack);
        }
        return stack;
    }
}
