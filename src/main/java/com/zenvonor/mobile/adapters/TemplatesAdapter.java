package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.databinding.ListitemPresentationTemplateBinding;
import com.zenvonor.mobile.entities.PresentationTemplate;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

/**
 * Lists presentation templates and routes popup menu choices to the listener along with the
 * template they were opened for.
 */
public class TemplatesAdapter extends BaseListAdapter<PresentationTemplate> {

  OnPresentationTemplatePopupMenuItemClickListener mListener;

  public TemplatesAdapter(Context context, List<PresentationTemplate> objects, OnPresentationTemplatePopupMenuItemClickListener listener) {
    super(context, objects);
    this.mListener = listener;
  }

  public interface OnPresentationTemplatePopupMenuItemClickListener {
    void onMenuItemClick(MenuItem menuItem, PresentationTemplate selectedTemplate);
  }

  /**
   * Removes the template from the backing list and redraws the rows.
   */
  public void removeTemplate(PresentationTemplate template) {
    items.remove(template);
    notifyDataSetChanged();
  }

  /**
   * Only toggles the deleted flag, so the row stays in the list and is redrawn with the disabled
   * text colour and the restore-only menu.
   */
  public void checkAsDeleted(PresentationTemplate template, boolean isChecked) {
    template.setIsDeleted(isChecked);
    notifyDataSetChanged();
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ListitemPresentationTemplateBinding binding;

    // if it's not recycled, initialize some attributes
    if (view == null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      binding = ListitemPresentationTemplateBinding.inflate(inflater, null, false);
      view = binding.getRoot();
      view.setTag(binding);
    } else {
      // if it is recycled
      binding = (ListitemPresentationTemplateBinding)
              view.getTag();
    }

    // set template attributes
    PresentationTemplate template = getItem(position);
    binding.titleTxt.setText(template.getFilename());
    binding.dateTxt.setText(template.getLastAccessedDate());
    binding.shareLbl.setVisibility(template.isShared() ? View.VISIBLE : View.GONE);
    binding.defaultLbl.setVisibility(template.isDefault() ? View.VISIBLE : View.GONE);

    // change textview text color if presentation template is deleted
    int textColor = Util.getDisabledTextColor(context, template.isDeleted());
    binding.titleTxt.setTextColor(textColor);
    binding.dateTxt.setTextColor(textColor);

    // show/hide options menu depending on if this template can be edited by the current user
    binding.options.setVisibility((!template.canEdit() && template.isDefault()) ? View.GONE : View.VISIBLE);

    // menu set up
    binding.options.setOnClickListener(v -> {
      PopupMenu popupMenu = new PopupMenu(context, v);
      popupMenu.getMenuInflater().inflate(R.menu.presentations_templates_popup_menu, popupMenu.getMenu());

      // if the template is deleted, only the restore option is shown
      if (template.isDeleted()) {
        popupMenu.getMenu().removeItem(R.id.share);
        popupMenu.getMenu().removeItem(R.id.remove_share);
        popupMenu.getMenu().removeItem(R.id.make_default);
        popupMenu.getMenu().removeItem(R.id.delete);

        // if the current user cannot edit it, sharing and deleting options are not shown
      } else if (!template.canEdit()) {
        popupMenu.getMenu().removeItem(R.id.share);
        popupMenu.getMenu().removeItem(R.id.remove_share);
        popupMenu.getMenu().removeItem(R.id.delete);
        popupMenu.getMenu().removeItem(R.id.restore);

      } else {
        // Only one of share and remove share is left: a shared template keeps remove share, an
        // unshared one keeps share.
        int originalMenuItem = template.isShared() ? R.id.share : R.id.remove_share;
        popupMenu.getMenu().removeItem(originalMenuItem);

        // do not show default-related options if it's already the default
        if (template.isDefault()) {
          popupMenu.getMenu().removeItem(R.id.make_default);
          // A default template also loses delete, not only make default.
          popupMenu.getMenu().removeItem(R.id.delete);
        }

        // don't show restore option for this template
        popupMenu.getMenu().removeItem(R.id.restore);
      }

      // The lambda captures the template bound for this position, so a recycled row's listener
      // always matches the current item.
      popupMenu.setOnMenuItemClickListener(item -> {
        mListener.onMenuItemClick(item, template);
        return true;
      });

      popupMenu.show();
    });

    return view;
  }

}
