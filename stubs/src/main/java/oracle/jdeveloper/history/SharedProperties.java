// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.util.Date;

import oracle.javatools.history.HistoryProperty;
import oracle.jdevimpl.resource.HistoryArb;

/** The history properties every provider shares: date, revision and description. */
public final class SharedProperties {
    private static final HistoryProperty DATE =
        new HistoryProperty("DATE", HistoryArb.get("DATE"), HistoryArb.get("DATE"), Date.class);
    private static final HistoryProperty REVISION =
        new HistoryProperty("REVISION", HistoryArb.get("REVISION"), HistoryArb.get("REVISION"), RevisionIdentifier.class);
    private static final HistoryProperty DESCRIPTION =
        new HistoryProperty("DESCRIPTION", HistoryArb.get("DESCRIPTION"), HistoryArb.get("DESCRIPTION"), String.class);

    static {
        DATE.setWeight(0.1f);
        REVISION.setWeight(0.2f);
        DESCRIPTION.setWeight(0.3f);
    }

    private SharedProperties() {
    }

    public static HistoryProperty getDateProperty() {
        return DATE;
    }

    public static HistoryProperty getRevisionProperty() {
        return REVISION;
    }

    public static HistoryProperty getDescriptionProperty() {
        return DESCRIPTION;
    }
}
