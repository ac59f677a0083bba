/*
 * Declares an empty public class that holds no constants or members.
 */
package ralvanix;

public class Constants {
}
