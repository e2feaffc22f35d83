package statistic.report;

import com.norvarel.framework.core.log.Logger;
import com.selvirel.sdk.video.model.ReportInfo;

/**
 * Stand-in for the analytics upload: the analytics server is not part of this code, so each
 * report is written to the log with its action.
 */
public class ReportUtil {

    public static void reportBrowserHomeClick(ReportInfo info) {
        // Only the action reaches the log; the report's other fields are not written.
        Logger.e("report browser_home_click action=" + info.getAction());
    }
}
