/*
 * Checks that the generated binding classes inflate the app's layouts under Robolectric. One test
 * inflates a view binding directly and checks its bound views. The other goes through
 * DataBindingUtil, checks the concrete Impl class, and checks that a variable it sets reaches a
 * text view.
 */
package com.zenvonor.mobile;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.zenvonor.mobile.databinding.ActivityClientViewPagerBinding;
import com.zenvonor.mobile.databinding.ActivityFeedbackBinding;
import com.zenvonor.mobile.databinding.ActivityFeedbackBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The checked-in bindings work with the layouts: a view binding finds each view it binds, and a
 * data-binding layout goes through DataBindingUtil to its Impl and shows its variable.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * The inflater is wrapped in AppTheme because the layouts' AppCompat widgets need an AppCompat
     * theme to inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void viewBindingFindsItsViews() {
        ActivityClientViewPagerBinding binding = ActivityClientViewPagerBinding.inflate(inflater);
        assertNotNull(binding.actionbar);
        assertNotNull(binding.clientContainerMain);
        assertTrue(binding.rootMain instanceof LinearLayout);
    }

    @Test
    public void dataBindingShowsItsVariable() {
        ActivityFeedbackBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false);
        assertTrue(binding instanceof ActivityFeedbackBindingImpl);
        binding.setSubtitleText("Tell us more");
        // This applies the variable at once. Without it, the text would only change on a later
        // frame and the assertion would read the old text.
        binding.executePendingBindings();
        assertEquals("Tell us more", binding.labelSubtitle.getText().toString());
    }
}
