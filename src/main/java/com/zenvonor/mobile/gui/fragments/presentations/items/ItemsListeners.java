/*
 * Binds EditText fields to PresentationItem setters. Each public addListener picks a ValueGetter
 * that matches its listener type, and the private generic one installs a text watcher that reads
 * the value after each change, passes it to the setter and marks the item changed. Only edits made
 * while the field has focus are forwarded, so text set from code is ignored. Callers choose an
 * overload by casting a method reference to one of the OnChangeListener subtypes.
 */
package com.zenvonor.mobile.gui.fragments.presentations.items;

import android.text.Editable;
import android.widget.EditText;

import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.api.format.RTFormat;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.utils.widget_listeners.AfterTextChangedListener;

import java.util.Date;

public class ItemsListeners {

    /**
     * Turns a field's text into a typed value; the E parameter lets RTEditText getters use that
     * editor's own text API.
     */
    public interface ValueGetter<E extends EditText, T> {

        T getValue(E editText);
    }


    public interface OnChangeListener<T>{
        void onChange(T value);
    }

    /**
     * These empty subtypes exist only so the addListener overloads can be told apart; a bare
     * lambda would fit several of them, so callers cast.
     */
    public interface OnStringChangeListener extends OnChangeListener<String> {

    }

    public interface OnNumericChangeListener extends OnChangeListener<Integer> {

    }

    public interface OnDateChangeListener extends  OnChangeListener<Date>{

    }


    public static class StringValueGetter implements ValueGetter<EditText, String>{

        @Override
        public String getValue(EditText editText) {
            return editText.getText().toString();
        }
    }

    public static class NumericValueGetter implements ValueGetter<EditText, Integer>{

        @Override
        public Integer getValue(EditText editText) {
            // How non-numeric or empty text is handled is decided by Util.getNumericValue.
            return Util.getNumericValue(editText);
        }
    }

    public static class DateValueGetter implements ValueGetter<EditText, Date>{

        @Override
        public Date getValue(EditText editText) {
            // Parses a month abbreviation, day and four-digit year pattern, "MMM d, yyyy", through
            // DateHelper.
            return DateHelper.convertToDate(editText.getText().toString(), "MMM d, yyyy");
        }
    }

    public static class RTHtmlValueGetter implements ValueGetter<RTEditText, String>{

        @Override
        public String getValue(RTEditText editText) {
            // Returns the editor content as HTML rather than plain text, keeping its formatting.
            return editText.getText(RTFormat.HTML);
        }
    }

    public static class DoubleValueGetter implements ValueGetter<EditText, Double>{

        @Override
        public Double getValue(EditText editText) {
            return Util.getDoubleValue(editText);
        }
    }




    public static void addListener(PresentationItem item, EditText editText, OnStringChangeListener changeListener){
        addListener(item,editText,changeListener,new StringValueGetter());
    }

    public static void addListener(PresentationItem item, EditText editText, OnNumericChangeListener changeListener){
        addListener(item,editText,changeListener,new NumericValueGetter());
    }

    public static void addListener(PresentationItem item, EditText editText, OnDateChangeListener changeListener){
        addListener(item,editText,changeListener,new DateValueGetter());
    }

    /**
     * Java picks the most specific overload at compile time, so a field whose static type is
     * RTEditText gets HTML values, while an EditText gets plain strings.
     */
    public static void addListener(PresentationItem item, RTEditText editText, OnStringChangeListener changeListener){
        addListener(item,editText,changeListener,new RTHtmlValueGetter());
    }


    private static <E extends EditText,T> void addListener(PresentationItem item,
                                                           E editText,
                                                           OnChangeListener<T> changeListener,
                                                           ValueGetter<E, T> getter){
        AfterTextChangedListener textWatcher = new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {

                // Programmatic setText on an unfocused field is skipped, so filling the screen
                // from the item neither calls the setter nor marks the item changed.
                if(editText.hasFocus()) {
                    changeListener.onChange(getter.getValue(editText));
                    item.setHasChanged(true);
                }
            }
        };

        // Each call adds one more watcher and none is removed, so binding the same field twice
        // forwards every edit twice.
        editText.addTextChangedListener(textWatcher);

    }
}
