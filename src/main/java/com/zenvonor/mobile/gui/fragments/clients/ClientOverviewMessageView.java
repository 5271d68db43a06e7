/*
 * Renders one message row with author, client name, date, a mark-as-read button, and either text
 * or an attachment image. setMessageText and setAttachmentImage each show their own view and hide
 * the other, so whichever is called last decides what the row shows. The button is handed out so
 * the owner can attach its own click handling.
 */
package com.zenvonor.mobile.gui.fragments.clients;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ViewClientOverviewMessageBinding;

public class ClientOverviewMessageView extends LinearLayout {
    private ViewClientOverviewMessageBinding binding;

    public ClientOverviewMessageView(Context context) {
        super(context);
        init(context);
    }

    public ClientOverviewMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated children sit directly under this LinearLayout.
        binding = ViewClientOverviewMessageBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAuthorName(String authorName) {
        binding.authorName.setText(authorName);
    }

    public void setClientCompany(String clientCompany) {
        binding.clientCompany.setText(clientCompany);
    }

    public void setMessageText(String messageText) {
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(messageText);
        binding.attachmentImage.setVisibility(View.GONE);
    }

    /**
     * Glide shows the placeholder until the image loads, and the load is tied to this view's
     * context.
     */
    public void setAttachmentImage(String attachmentImageUrl) {
        binding.attachmentImage.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(attachmentImageUrl)
                .placeholder(R.drawable.ic_filecenter_picture)
                .into(binding.attachmentImage);
        binding.messageText.setVisibility(View.GONE);
    }

    public void setMessageDate(String messageDate) {
        binding.messageDate.setText(messageDate);
    }

    /**
     * Returned as is so the caller sets the click listener; this view adds no handling of its own.
     */
    public Button markAsReadButton() {
        return binding.markAsReadButton;
    }
}
