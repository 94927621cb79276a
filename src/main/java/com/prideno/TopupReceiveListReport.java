package com.prideno;

import com.allmodulelib.model.TopupReceiveItem;
import com.allmodulelib.task.TopupReceiveListTask;

/** Lists the topups received that TopupReceiveListTask kept. */
public class TopupReceiveListReport extends ListReport<TopupReceiveItem> {
    public TopupReceiveListReport() {
        super(TopupReceiveListTask.topupList);
    }
}
