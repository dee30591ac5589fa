/*
 * Shows the name of the landscape whose id arrives in the landscapeId extra; its open-file button
 * returns RESULT_OK to the caller and closes the screen.
 */
package yo.host.ui.landscape.card;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.R;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

public class LandscapeCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landscape_card);
        ((TextView) findViewById(R.id.card_name)).setText(LandscapeInfoCollection.getOrNull(getIntent().getStringExtra("landscapeId")).getManifest().getName());
        findViewById(R.id.card_open_file).setOnClickListener(v -> {
            // AppTest shows the organizer answering this result on request 1 by starting the file
            // request.
            setResult(RESULT_OK);
            finish();
        });
    }
}
