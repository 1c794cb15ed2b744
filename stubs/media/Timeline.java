// Stand-in for the player library's timeline: its periods by uid, each with its start in its window.
package media;

import java.util.LinkedHashMap;
import java.util.Map;

public class Timeline {
    public final Map<Object, Long> periodPositions = new LinkedHashMap<>();

    public boolean isEmpty() {
        return periodPositions.isEmpty();
    }

    public Period getPeriodByUid(Object uid, Period period) {
        period.positionInWindowUs = periodPositions.get(uid);
        return period;
    }
}
