/*
 * A trie node whose no-argument constructor creates 256 empty child slots with value and depth at
 * 0. The int constructor ignores its argument and leaves children null.
 */
package app.util;

/**
 * <pre>
 *     desc  : Trie tree node.
 * </pre>
 */
public final class TrieNode {
    public Object children;
    public int value;
    public int depth;

    public TrieNode() {
        this.children = new TrieNode[256];
        this.value = 0;
        this.depth = 0;
    }

    public TrieNode(int i) {
    }
}
