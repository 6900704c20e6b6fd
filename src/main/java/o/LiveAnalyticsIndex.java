/*
 * Declares contracts for an index keyed by a ClassRef, with a name and mode, that takes a Config
 * and a Listener. The Listener returns a Config or an Extended for an Identifier and file name,
 * and these hand out Writers. Writers open Readers, and Readers return Writers through with.
 */
package o;

public interface LiveAnalyticsIndex {

  interface Config {
    void reset();

    Writer set(ClassRef writeMode, SourceRef factory);
  }

  interface Extended extends Config {
    Writer slot(int replicas, ClassRef writeMode, SourceRef factory);
  }

  ClassRef getKey();

  String getName();

  Mode getMode();

  void setConfig(Config config);

  void setListener(Listener listener);

  interface Listener {
    Config lookup(Identifier writable, String fileName);

    Extended create(Identifier writable, String fileName);
  }

  interface Writer {

    void write(Identifier fromWritable, ClassRef toWritable, Identifier uploadable);

    void put(Identifier key, Object value);

    Reader open(Identifier uploadable);

    /**
     * Returns another Writer, so writes can nest to any depth.
     */
    Writer chain(Identifier fromWritable, ClassRef pendingEncryption);

    void flush();

    void write(Identifier toWritable, LiteralValue response);
  }

  interface Reader {

    void apply(Object targetWindow);

    void close();

    void read(LiteralValue literal);

    void bind(ClassRef classRef, Identifier name);

    Writer with(ClassRef transaction);
  }
}
