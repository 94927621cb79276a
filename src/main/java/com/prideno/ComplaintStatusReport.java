/*
 * Passes ComplaintStatusTask's static complaint list to the generic ListReport, which lists the
 * items.
 */
package com.prideno;

import com.allmodulelib.async.ComplaintStatusTask;
import com.allmodulelib.model.ComplaintItem;

/** Lists the complaints that ComplaintStatusTask kept. */
public class ComplaintStatusReport extends ListReport<ComplaintItem> {
    public ComplaintStatusReport() {
        super(ComplaintStatusTask.complaintList);
    }
}
