// Stand-in for Luban's image compression (not served here): which files may be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
