package pager;

/** A pager's page change listener. */
public interface PageChangeListener extends app.pager.OnPageChangeListener {
}
