/* Stand-in for Kawa 1.x's gnu.lists.Consumer (stubs/, see README): a sink for values. */
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
