package o;

/** Supertype of DeclarationWithOriginal and what its original() returns; no caller uses a member of it. */
public interface Declaration {
}
