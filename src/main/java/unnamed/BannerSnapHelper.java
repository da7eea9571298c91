package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Snaps a banner strip to one banner at a time.
 */
public class BannerSnapHelper extends PagerSnapHelper {
}
