package flc.ast.adapter;

import app.provider.MediaItemProvider;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Album folder list (folder paths); the row's more view is a child click that opens the edit popup.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<String> {

    public AlbumAdapter() {
        // Rows are drawn by MediaItemProvider with 0.
        addItemProvider(new MediaItemProvider(0));
        // Only the more view raises child clicks. A tap elsewhere on the row is an item click.
        addChildClickViewIds(R.id.ivItemFolderMore);
    }
}
