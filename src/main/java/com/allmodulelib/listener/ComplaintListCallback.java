package com.allmodulelib.listener;

import com.allmodulelib.model.ComplaintItem;

/** Receives the complaints that ComplaintStatusTask read. */
public interface ComplaintListCallback extends ListCallback<ComplaintItem> {
}
