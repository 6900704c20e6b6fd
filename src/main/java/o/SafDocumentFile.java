package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

public final class SafDocumentFile extends DocumentNode {
    private Context context;
    private Uri uri;

    public SafDocumentFile(DocumentNode documentFile, Context context, Uri uri) {
        super(documentFile);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final DocumentNode createFile(String mimeType, String displayName) {
        Uri createDocumentUri = createDocumentUri(this.context, this.uri, mimeType, displayName);
        if (createDocumentUri != null) {
            return new SafDocumentFile(this, this.context, createDocumentUri);
        }
        return null;
    }

    /**
     * Any exception from the provider, such as a missing parent or a permission error, becomes a
     * null Uri.
     */
    private static Uri createDocumentUri(Context context, Uri parentUri, String mimeType, String displayName) {
        try {
            return DocumentsContract.createDocument(context.getContentResolver(), parentUri, mimeType, displayName);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final DocumentNode createDirectory(String displayName) {
        // Uses the directory MIME type that document providers treat as a folder, so the same
        // creation path makes a directory.
        Uri createDocumentUri = createDocumentUri(this.context, this.uri, "vnd.android.document/directory", displayName);
        if (createDocumentUri != null) {
            return new SafDocumentFile(this, this.context, createDocumentUri);
        }
        return null;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final String getName() {
        return DocumentUtils.getName(this.context, this.uri);
    }

    @Override
    public final String getType() {
        return DocumentUtils.getType(this.context, this.uri);
    }

    @Override
    public final boolean isDirectory() {
        return DocumentUtils.isDirectory(this.context, this.uri);
    }

    @Override
    public final long lastModified() {
        return DocumentUtils.lastModified(this.context, this.uri);
    }

    @Override
    public final long length() {
        return DocumentUtils.length(this.context, this.uri);
    }

    @Override
    public final boolean delete() {
        try {
            return DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final boolean exists() {
        return DocumentUtils.exists(this.context, this.uri);
    }

    @Override
    public final DocumentNode[] listFiles() {
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri treeUri = this.uri;
        // This call sits outside the try below, so a Uri without a document id throws here instead
        // of yielding an empty array.
        Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
        ArrayList childUris = new ArrayList();
        Cursor cursor = null;
        try {
            // Only the document_id column is requested. A null cursor makes moveToNext throw,
            // which the catch turns into an empty listing.
            cursor = contentResolver.query(buildChildDocumentsUriUsingTree, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                // Building the child Uri from this tree Uri keeps each child under the same tree
                // permission grant.
                childUris.add(DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            // A failed query leaves the listing with whatever was collected so far.
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (RuntimeException e) {
                    // Unchecked failures from close still propagate, even after a complete
                    // listing.
                    throw e;
                } catch (Exception e) {
                    // Checked failures while closing are ignored.
                }
            }
        }
        Uri[] uriArray = (Uri[]) childUris.toArray(new Uri[childUris.size()]);
        // The array has one child node per collected Uri, in cursor order.
        DocumentNode[] children = new DocumentNode[uriArray.length];
        for (int i = 0; i < uriArray.length; i++) {
            children[i] = new SafDocumentFile(this, this.context, uriArray[i]);
        }
        return children;
    }

    @Override
    public final boolean renameTo(String displayName) {
        try {
            // On a null result or an exception, this.uri stays unchanged and false is returned.
            Uri renameDocument = DocumentsContract.renameDocument(this.context.getContentResolver(), this.uri, displayName);
            if (renameDocument == null) {
                return false;
            }
            this.uri = renameDocument;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
