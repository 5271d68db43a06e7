// Stand-in for the Android-RTEditor library (com.onegravity.rteditor), which no Maven registry
// serves: ties toolbars to editors. registerToolbar then registerEditor pairs the toolbar with the
// editor; its controls are found by id name and work on that editor's selection (or the word at
// the cursor) with Android spans: bold, italic, underline, strike-through, text color, highlight,
// link, clear formatting, undo and redo. Those are what android.text.Html writes and reads back;
// the controls for what it cannot read back (alignment, lists, indent, font, size) are hidden.
// Each effect replaces the editor's text with a restyled copy, so text watchers and the undo
// history see it like typing.
package com.onegravity.rteditor;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.toolbar.HorizontalRTToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class RTManager {
    private static final List<String> UNSUPPORTED = Arrays.asList("toolbar_align_left",
            "toolbar_align_center", "toolbar_align_right", "toolbar_bullet", "toolbar_number",
            "toolbar_inc_indent", "toolbar_dec_indent", "toolbar_font", "toolbar_fontsize");
    private static final String[] TEXT_COLOR_NAMES = {"Text color", "Black", "Gray", "Red",
            "Orange", "Green", "Blue", "Purple"};
    private static final int[] TEXT_COLORS = {0, 0xFF000000, 0xFF808080, 0xFFD32F2F,
            0xFFF57C00, 0xFF388E3C, 0xFF1976D2, 0xFF7B1FA2};
    private static final String[] HIGHLIGHT_NAMES = {"Highlight", "None", "Yellow", "Green",
            "Blue", "Pink", "Gray"};
    private static final int[] HIGHLIGHTS = {0, 0, 0xFFFFF59D, 0xFFC5E1A5, 0xFFBBDEFB,
            0xFFF8BBD0, 0xFFE0E0E0};

    private enum Effect {
        BOLD("toolbar_bold"), ITALIC("toolbar_italic"), UNDERLINE("toolbar_underline"),
        STRIKETHROUGH("toolbar_strikethrough");

        final String id;

        Effect(String id) {
            this.id = id;
        }

        boolean matches(Object span) {
            switch (this) {
                case BOLD:
                    return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
                case ITALIC:
                    return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
                case UNDERLINE:
                    return span instanceof UnderlineSpan;
                default:
                    return span instanceof StrikethroughSpan;
            }
        }

        Object newSpan() {
            switch (this) {
                case BOLD:
                    return new StyleSpan(Typeface.BOLD);
                case ITALIC:
                    return new StyleSpan(Typeface.ITALIC);
                case UNDERLINE:
                    return new UnderlineSpan();
                default:
                    return new StrikethroughSpan();
            }
        }
    }

    private final RTApi mApi;
    /** Read by the app through reflection (flushOperations(RTEditText)): keep the name. */
    private final RTOperationManager mOPManager = new RTOperationManager();
    private final List<RTEditText> mEditors = new ArrayList<>();
    private final Map<RTEditText, Map<String, View>> mControls = new HashMap<>();
    private HorizontalRTToolbar mPendingToolbar;

    /** Editors keep their own text across recreation; the undo history starts empty. */
    public RTManager(RTApi api, Bundle savedInstanceState) {
        mApi = api;
    }

    /** The toolbar goes with the editor registered next. */
    public void registerToolbar(ViewGroup toolbarContainer, HorizontalRTToolbar toolbar) {
        // toolbarContainer is ignored in this stub. In the library, every registered toolbar works
        // on whichever registered editor has focus. Here a toolbar is bound only to the next
        // editor registered, and a second call before that replaces the pending one.
        mPendingToolbar = toolbar;
    }

    public void registerEditor(RTEditText editor, boolean useRichTextEditing) {
        editor.mRichText = useRichTextEditing;
        editor.mManager = this;
        mEditors.add(editor);
        mOPManager.track(editor);
        if (mPendingToolbar != null) {
            wire(mPendingToolbar, editor);
            mPendingToolbar = null;
        }
    }

    /** Nothing to save: the editors save their text themselves. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Lets go of the editors and toolbars when their screen goes. */
    public void onDestroy(boolean isSaved) {
        // isSaved is ignored in this stub. The library uses it to decide whether media added while
        // editing is kept or deleted. Here only the links between the manager, the editors and the
        // toolbar controls are dropped.
        for (RTEditText editor : mEditors) {
            editor.mManager = null;
        }
        mEditors.clear();
        mControls.clear();
        mPendingToolbar = null;
    }

    /** Undoes the last change in the focused editor (else the last one registered). */
    public void onUndo() {
        RTEditText target = null;
        for (RTEditText editor : mEditors) {
            if (editor.hasFocus()) {
                target = editor;
            }
        }
        if (target == null && !mEditors.isEmpty()) {
            target = mEditors.get(mEditors.size() - 1);
        }
        if (target != null) {
            mOPManager.undo(target);
        }
    }

    /** Marks the toolbar buttons whose effect applies to the selection (or before the cursor). */
    void onSelectionChanged(RTEditText editor) {
        Map<String, View> controls = mControls.get(editor);
        if (controls == null) {
            return;
        }
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        if (start == end) {
            start--;
        }
        for (Effect effect : Effect.values()) {
            View button = controls.get(effect.id);
            if (button != null) {
                button.setSelected(start >= 0 && isStyled(editor.getText(), start, end, effect::matches));
            }
        }
    }

    private void wire(ViewGroup toolbar, final RTEditText editor) {
        Map<String, View> controls = new HashMap<>();
        collect(toolbar, controls);
        mControls.put(editor, controls);
        for (Map.Entry<String, View> entry : controls.entrySet()) {
            View view = entry.getValue();
            String name = entry.getKey();
            if (UNSUPPORTED.contains(name)) {
                view.setVisibility(View.GONE);
            } else if (name.equals("toolbar_fontcolor") && view instanceof Spinner) {
                colorSpinner((Spinner) view, editor, TEXT_COLOR_NAMES, TEXT_COLORS, false);
            } else if (name.equals("toolbar_bgcolor") && view instanceof Spinner) {
                colorSpinner((Spinner) view, editor, HIGHLIGHT_NAMES, HIGHLIGHTS, true);
            } else if (name.equals("toolbar_link")) {
                view.setOnClickListener(v -> askLink(editor));
            } else if (name.equals("toolbar_clear")) {
                view.setOnClickListener(v -> clear(editor));
            } else if (name.equals("toolbar_undo")) {
                view.setOnClickListener(v -> mOPManager.undo(editor));
            } else if (name.equals("toolbar_redo")) {
                view.setOnClickListener(v -> mOPManager.redo(editor));
            } else {
                for (final Effect effect : Effect.values()) {
                    if (effect.id.equals(name)) {
                        view.setOnClickListener(v -> toggle(editor, effect));
                    }
                }
            }
        }
    }

    private static void collect(View view, Map<String, View> controls) {
        if (view.getId() != View.NO_ID) {
            try {
                controls.put(view.getResources().getResourceEntryName(view.getId()), view);
            } catch (RuntimeException generatedId) {
                // an id without a resource name is not a toolbar control
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), controls);
            }
        }
    }

    private void colorSpinner(final Spinner spinner, final RTEditText editor, String[] names,
                              final int[] colors, final boolean highlight) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entry 0 is the label; after a pick the spinner goes back to it.
                if (position > 0) {
                    setColor(editor, colors[position], highlight);
                    spinner.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void toggle(RTEditText editor, final Effect effect) {
        final int[] range = range(editor);
        if (range == null) {
            return;
        }
        final boolean on = isStyled(editor.getText(), range[0], range[1], effect::matches);
        edit(editor, text -> {
            removeSpans(text, range[0], range[1], effect::matches);
            if (!on) {
                text.setSpan(effect.newSpan(), range[0], range[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        });
    }

    /** color 0 removes the color. */
    private void setColor(RTEditText editor, final int color, final boolean highlight) {
        final int[] range = range(editor);
        if (range == null) {
            return;
        }
        final Predicate<Object> which = highlight ? span -> span instanceof BackgroundColorSpan
                : span -> span instanceof ForegroundColorSpan;
        edit(editor, text -> {
            removeSpans(text, range[0], range[1], which);
            if (color != 0) {
                Object span = highlight ? new BackgroundColorSpan(color) : new ForegroundColorSpan(color);
                text.setSpan(span, range[0], range[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        });
    }

    /** Removes bold, italic, underline, strike-through and colors; links stay. */
    private void clear(RTEditText editor) {
        final int[] range = range(editor);
        if (range == null) {
            return;
        }
        edit(editor, text -> removeSpans(text, range[0], range[1], span -> !(span instanceof URLSpan)
                && copy(span) != null));
    }

    private void askLink(final RTEditText editor) {
        int[] range = range(editor);
        final int start = range != null ? range[0] : Math.max(0, editor.getSelectionStart());
        final int end = range != null ? range[1] : start;
        URLSpan[] links = editor.getText().getSpans(start, end, URLSpan.class);
        Context context = mApi != null && mApi.getDialogContext() != null ? mApi.getDialogContext()
                : editor.getContext();
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint("https://");
        input.setText(links.length > 0 ? links[0].getURL() : "");
        new AlertDialog.Builder(context)
                .setTitle("Link")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        link(editor, start, end, input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Links start..end to url; an empty url removes links there; with no text the url is inserted. */
    private void link(RTEditText editor, final int start, final int end, String url) {
        if (url.isEmpty()) {
            if (start < end) {
                edit(editor, text -> removeSpans(text, start, end, span -> span instanceof URLSpan));
            }
            return;
        }
        final String target = url.contains(":") ? url : "http://" + url;
        final int linkEnd = start < end ? end : start + url.length();
        edit(editor, text -> {
            if (start == end) {
                text.insert(start, url);
            }
            removeSpans(text, start, linkEnd, span -> span instanceof URLSpan);
            text.setSpan(new URLSpan(target), start, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        });
        editor.setSelection(Math.min(linkEnd, editor.getText().length()));
    }

    /** Applies change to a copy of the text and sets it back, keeping the selection. */
    private static void edit(RTEditText editor, Consumer<SpannableStringBuilder> change) {
        int selStart = Math.max(0, editor.getSelectionStart());
        int selEnd = Math.max(0, editor.getSelectionEnd());
        SpannableStringBuilder text = new SpannableStringBuilder(editor.getText());
        change.accept(text);
        editor.setText(text);
        int length = editor.getText().length();
        editor.setSelection(Math.min(selStart, length), Math.min(selEnd, length));
    }

    /** The selection, or the word at the cursor; null when that is empty. */
    private static int[] range(EditText editor) {
        Editable text = editor.getText();
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        if (start < 0) {
            return null;
        }
        if (start == end) {
            while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
                start--;
            }
            while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
                end++;
            }
        }
        return start < end ? new int[]{start, end} : null;
    }

    /** True when every character in start..end is covered by a span that matches. */
    private static boolean isStyled(Spanned text, int start, int end, Predicate<Object> which) {
        for (int i = start; i < end; i++) {
            boolean covered = false;
            for (Object span : text.getSpans(i, i + 1, Object.class)) {
                if (which.test(span) && text.getSpanStart(span) <= i && text.getSpanEnd(span) > i) {
                    covered = true;
                    break;
                }
            }
            if (!covered) {
                return false;
            }
        }
        return start < end;
    }

    /** Takes matching spans off start..end; their parts outside the range stay. */
    private static void removeSpans(Spannable text, int start, int end, Predicate<Object> which) {
        for (Object span : text.getSpans(start, end, Object.class)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if (!which.test(span) || spanEnd <= start || spanStart >= end) {
                continue;
            }
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(copy(span), spanStart, start, flags);
            }
            if (spanEnd > end) {
                text.setSpan(copy(span), end, spanEnd, flags);
            }
        }
    }

    /** A new span like span, for the character styles the toolbar handles; null for others. */
    private static Object copy(Object span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        } else if (span instanceof UnderlineSpan) {
            return new UnderlineSpan();
        } else if (span instanceof StrikethroughSpan) {
            return new StrikethroughSpan();
        } else if (span instanceof ForegroundColorSpan) {
            return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        } else if (span instanceof BackgroundColorSpan) {
            return new BackgroundColorSpan(((BackgroundColorSpan) span).getBackgroundColor());
        } else if (span instanceof URLSpan) {
            return new URLSpan(((URLSpan) span).getURL());
        }
        return null;
    }
}
