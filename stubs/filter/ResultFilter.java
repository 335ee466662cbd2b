// Stand-in for a served library's one-argument function type as the app's obfuscated code names
// it (filter.ResultFilter): maps one value to another.
package filter;

public interface ResultFilter {
    Object apply(Object input);
}
