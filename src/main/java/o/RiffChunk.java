package o;

/** A parsed AVI stream chunk, told apart by its fourCC chunk type. */
interface RiffChunk {
    int getChunkType();
}
