/*
 * Click handler that opens the Developer screen from the Choice activity passed in.
 */
package com.alrilio.mcq;

import android.content.Intent;
import android.view.View;

class DeveloperOpenerAlt implements View.OnClickListener {
    final Choice choice;

    DeveloperOpenerAlt(Choice choice) {
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        // The explicit intent names Developer directly, with Choice as the source context.
        Intent intent = new Intent(choice, Developer.class);
        choice.startActivity(intent);
    }
}
