/*
 * Callback that is handed the selected Icon through onIconSelected.
 */
package com.raldara.lxhmyys.listener;

import com.raldara.lxhmyys.model.Icon;

public interface OnIconAdapterListener {
  void onIconSelected(Icon icon);
}
