package o;

/** A parsed AVI list or chunk, told apart by its fourCC type. */
interface Box {
    int getType();
}
