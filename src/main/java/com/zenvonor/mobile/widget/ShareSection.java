/*
 * Shows a titled horizontal row of share options built from a menu resource given in XML. The
 * constructor reads the title, the plural title and the menu id, inflates the layout and fills the
 * list once. Each listed id is passed to ProductDetailActivity.hideIfClientMode, and the whole
 * section is set to GONE if no visible item remains. Selections go through the adapter to
 * whichever listener is set at click time, and setNumOfElements switches between the singular and
 * plural title.
 */
package com.zenvonor.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.adapters.ShareOptionsAdapter;
import com.zenvonor.mobile.gui.activities.products.ProductDetailActivity;

public class ShareSection extends FrameLayout {

    private static final int[] HIDDEN_OPTIONS_IN_CLIENT_MODE = new int[]{
            R.id.text_promo_search, R.id.email_promo_search, R.id.copy_promo_search,
            R.id.share_on_facebook, R.id.share_on_instagram, R.id.share_on_x, R.id.share_more,
    };
    private final String title;
    private final String titlePlural;
    private ShareOptionsAdapter.OnItemSelectedListener listener;
    private TextView tvTitle;
    private int numOfElements = 1;

    public ShareSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShareSection);
        // Index 0 is the menu, 1 the title and 2 the plural title; a string attribute that is not
        // defined yields null.
        this.title = ta.getString(1);
        this.titlePlural = ta.getString(2);
        int menuRes = ta.getResourceId(0, 0);
        ta.recycle();
        init(context, menuRes);
    }

    private void init(Context context, @MenuRes int menuRes) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.widget_share_section, this, true);

        tvTitle = root.findViewById(R.id.tv_title);
        RecyclerView rvOptions = root.findViewById(R.id.rv_options);

        // tvTitle must be looked up before this call, since updateText writes to it.
        updateText();
        rvOptions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvOptions.addItemDecoration(new HorizontalSpaceItemDecoration(context.getResources()
                .getDimensionPixelSize(R.dimen.extra_default_margin)));

        // Inflate menu items
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(menuRes, menuBuilder);

        // Remove options not meant for clients
        for (int id : HIDDEN_OPTIONS_IN_CLIENT_MODE
        ) {
            ProductDetailActivity.hideIfClientMode(menuBuilder, id);
        }

        // Hide section if all elements are hidden
        if (menuBuilder.hasVisibleItems()) {
            // The lambda reads the listener field on each selection, so setListener may be called
            // after inflation. With no listener set, it returns false.
            rvOptions.setAdapter(new ShareOptionsAdapter(getContext(), menuBuilder, item -> {
                if (listener != null)
                    return listener.onOptionsItemSelected(item);
                return false;
            }));
        } else {
            setVisibility(View.GONE);
        }

    }

    private void updateText() {
        // A count of 1 shows the singular title, and any other count, including 0, shows the
        // plural one unless no plural was given.
        tvTitle.setText(numOfElements == 1 || titlePlural == null ? title : titlePlural);
    }

    public void setListener(ShareOptionsAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setNumOfElements(int numOfElements) {
        this.numOfElements = numOfElements;
        updateText();
    }
}
