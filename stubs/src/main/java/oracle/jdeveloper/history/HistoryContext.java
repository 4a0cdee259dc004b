// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import oracle.ide.Context;

/** The entries a history viewer should select, passed in its context. */
public final class HistoryContext {
    private static final String LHS = "HistoryContext.LHS";
    private static final String RHS = "HistoryContext.RHS";

    private HistoryContext() {
    }

    public static void setHistoryEntrySelectorLHS(Context context, HistoryEntrySelector selector) {
        context.setProperty(LHS, selector);
    }

    public static void setHistoryEntrySelectorRHS(Context context, HistoryEntrySelector selector) {
        context.setProperty(RHS, selector);
    }

    public static HistoryEntrySelector getHistoryEntrySelectorLHS(Context context) {
        return (HistoryEntrySelector) context.getProperty(LHS);
    }

    public static HistoryEntrySelector getHistoryEntrySelectorRHS(Context context) {
        return (HistoryEntrySelector) context.getProperty(RHS);
    }
}
