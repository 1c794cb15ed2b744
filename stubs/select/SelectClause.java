// Stand-in for the coroutines library's select clause owner.
package select;

public interface SelectClause {
}
